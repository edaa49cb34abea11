/*
 * Function1 callback that sends a wake-on-LAN magic packet to the entered IP and UDP port, then
 * records the attempt. Its invoke parses the port and starts a background thread. That thread
 * builds the packet, sends it over a broadcast-enabled socket and posts a success or failure toast
 * to the main looper. Without waiting for the thread, invoke then stores a WolHistory on the
 * fragment and launches WakeOnLanUpdateCoroutine with the database on the IO dispatcher.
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


public final class SaveAndSendLambda extends Lambda implements Function1 {
    public final EditText $macAddress;
    public final WolDatabase $database;
    public final WakeOnLanFragment $fragment;
    public final String $ip;
    public final EditText $ipAddress;
    public final String $mac;
    public final String $port;
    public final String $profile;

    public SaveAndSendLambda(WakeOnLanFragment fragment, EditText macAddress, EditText ipAddress, String port, String profile, String mac, String ip, WolDatabase database) {
        super(1);
        this.$fragment = fragment;
        this.$macAddress = macAddress;
        this.$ipAddress = ipAddress;
        this.$port = port;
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
        // Parsed on the calling thread before the send thread starts; the range check in
        // ButtonClickListener keeps it within 1 to 65535.
        int portNumber = Integer.parseInt(this.$port);
        // The callback runs on the main thread, where a send throws; the packet goes from a
        // background thread.
        final android.content.Context context = wakeOnLanFragment.requireContext();
        new Thread(() -> {
        try {
            InetAddress address = InetAddress.getByName(ip);
            DatagramSocket datagramSocket = new DatagramSocket();
            try {
                datagramSocket.setBroadcast(true);
                Iterable parts = StringsKt.split(mac, new String[]{":", "-"}, false, 0);
                ArrayList arrayList = new ArrayList(((List) parts).size());
                for (String part : (Iterable<String>) parts) {
                    // Each part is read as base 16 and narrowed to a byte: "FF" gives 255, stored
                    // as -1, and "0a" gives 10.
                    arrayList.add(Byte.valueOf((byte) Integer.parseInt(part, 16)));
                }
                byte[] macBytes = CollectionsKt.toByteArray(arrayList);
                // Magic packet: six 0xFF bytes followed by the MAC address repeated 16 times
                byte[] packetBytes = new byte[102];
                int i = 0;
                while (i < 6) {
                    // -1 is the signed byte value of 0xFF.
                    packetBytes[i] = -1;
                    i++;
                }
                // offset % 6 restarts the MAC at each 6-byte boundary: offset 6 takes byte 0, offset 11
                // byte 5, offset 101 byte 5. A MAC with fewer than six parts throws
                // ArrayIndexOutOfBoundsException, which is caught below.
                for (int offset = 6; offset < 102; offset++) {
                    packetBytes[offset] = macBytes[offset % 6];
                }
                // The length is 6 + 16 × 6 = 102 bytes. An unknown host or a send error ends in
                // the failure toast.
                datagramSocket.send(new DatagramPacket(packetBytes, 102, address, portNumber));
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
        WakeOnLanFragment fragment = this.$fragment;
        String profile = this.$profile;
        // Built without waiting for the send thread, so a failed send is recorded the same way as
        // a successful one. The port text is parsed a second time here.
        fragment.entryModel = new WolHistory(0, Integer.parseInt(this.$port), profile, this.$mac, this.$ip);
        // Runs on Dispatchers.IO within the fragment's lifecycle scope, so it is cancelled if that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WakeOnLanUpdateCoroutine(this.$database, this.$fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
