/*
 * Function1 callback for local mode that sends a wake-on-LAN magic packet to the entered IP on UDP
 * port 9, then records the attempt. Its invoke starts a background thread. That thread builds the
 * packet, sends it over a broadcast-enabled socket and posts a success or failure toast to the
 * main looper. Without waiting for the thread, invoke stores a WolHistory on the fragment and
 * launches WakeOnLanInsertCoroutine with the database on the IO dispatcher.
 */
package app.wol;

import android.widget.EditText;
import android.widget.Toast;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.wifianalyzer.models.WolHistory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Iterator;


public final class SendWakeLambda extends Lambda implements Function1 {
    public final EditText $macAddress;
    public final WolDatabase $database;
    public final WakeOnLanFragment $fragment;
    public final String $ip;
    public final EditText $ipAddress;
    public final String $mac;
    public final String $profile;

    public SendWakeLambda(WakeOnLanFragment fragment, EditText macAddress, EditText ipAddress, String profile, String mac, String ip, WolDatabase database) {
        super(1);
        this.$fragment = fragment;
        this.$macAddress = macAddress;
        this.$ipAddress = ipAddress;
        this.$profile = profile;
        this.$mac = mac;
        this.$ip = ip;
        this.$database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        WakeOnLanFragment wakeOnLanFragment = this.$fragment;
        // The input fields are already cleared when this runs
        String mac = this.$mac;
        String ip = this.$ip;
        // The callback runs on the main thread, where a send throws; the packet goes from a
        // background thread.
        final android.content.Context context = wakeOnLanFragment.requireContext();
        new Thread(() -> {
        try {
            // Splits on ':' and '-' characters. The MAC pattern checked before this callback gives
            // six two-digit parts, so "AA-BB-CC-DD-EE-FF" yields the bytes -86, -69, -52, -35,
            // -18, -1.
            Iterable parts = StringsKt.split(mac, new char[]{':', '-'}, false, 0);
            ArrayList arrayList = new ArrayList(((List) parts).size());
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(Byte.valueOf((byte) Integer.parseInt((String) it.next(), 16)));
            }
            byte[] macBytes = CollectionsKt.toByteArray(arrayList);
            // Magic packet: six 0xFF bytes followed by the MAC address repeated 16 times
            byte[] packetBytes = new byte[102];
            Arrays.fill(packetBytes, 0, 6, (byte) -1);
            // With six MAC bytes, the copy offsets are 6, 12, …, 96. That gives 16 copies, the
            // last ending exactly at byte 102.
            for (int i = 6; i < 102; i += macBytes.length) {
                System.arraycopy(macBytes, 0, packetBytes, i, macBytes.length);
            }
            // The destination port is fixed at 9; the form's port field plays no part in local
            // mode.
            DatagramPacket datagramPacket = new DatagramPacket(packetBytes, 102, InetAddress.getByName(ip), 9);
            DatagramSocket datagramSocket = new DatagramSocket();
            try {
                datagramSocket.setBroadcast(true);
                datagramSocket.send(datagramPacket);
            } finally {
                datagramSocket.close();
            }
            // The toast needs the main thread; the send runs on its own thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getResources().getText(R.string.send), 0).show());
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getResources().getText(R.string.send_failed), 0).show());
        }
        }).start();
        // Records port 0, and is set without waiting for the send thread, so failed sends are
        // recorded too.
        this.$fragment.entryModel = new WolHistory(0, 0, this.$profile, this.$mac, this.$ip);
        // Launched in the fragment's lifecycle scope on Dispatchers.IO, so it is cancelled if that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WakeOnLanInsertCoroutine(this.$database, this.$fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
