package app.wol;

import a7.a2_2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.o_2;

import app.entity.WolDevice;

import bb.l_2;

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import jb.j_2;

import ta.k_2;

public final class SendWakeLambda extends cb.h_2 implements l_2 {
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

    /**
     * Sends the magic packet to UDP port 9, then stores the profile with port 0 whether or not the
     * send succeeded.
     */
    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        WakeOnLanFragment wakeOnLanFragment = this.$fragment;
        // The input fields are already cleared when this runs
        String mac = this.$mac;
        String ip = this.$ip;
        try {
            Iterable parts = j_2.q0(mac, new char[]{':'});
            ArrayList arrayList = new ArrayList(ta.g_2.X(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                o_2.j(16);
                // Narrowing cast: "FF" parses to 255 and becomes -1, so any pair above 7F becomes
                // a negative byte.
                arrayList.add(Byte.valueOf((byte) Integer.parseInt((String) it.next(), 16)));
            }
            byte[] macBytes = k_2.i0(arrayList);
            // Magic packet: six 0xFF bytes followed by the MAC address repeated 16 times
            byte[] packetBytes = new byte[102];
            Arrays.fill(packetBytes, 0, 6, (byte) -1);
            // Copies the 6-byte MAC to offsets 6, 12, ... 96. That gives 16 copies and fills all
            // 102 bytes (6 + 16 × 6).
            for (int i = 6; i < 102; i += macBytes.length) {
                System.arraycopy(macBytes, 0, packetBytes, i, macBytes.length);
            }
            DatagramPacket datagramPacket = new DatagramPacket(packetBytes, 102, InetAddress.getByName(ip), 9);
            DatagramSocket datagramSocket = new DatagramSocket();
            datagramSocket.send(datagramPacket);
            datagramSocket.close();
            Toast.makeText(wakeOnLanFragment.a0(), wakeOnLanFragment.s().getText(R.string.send), 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // entryModel is assigned before the coroutine is launched with this fragment and database.
        this.$fragment.entryModel = new WolDevice(0, 0, this.$profile, this.$mac, this.$ip);
        o_2.v(a2_2.s(this.$fragment), null, new WakeOnLanInsertCoroutine(this.$database, this.$fragment, null), 3);
        return sa.g_2.a;
    }
}
