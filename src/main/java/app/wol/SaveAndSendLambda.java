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

import jb.j_2;

import ta.k_2;

public final class SaveAndSendLambda extends cb.h_2 implements l_2 {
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
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        WakeOnLanFragment wakeOnLanFragment = this.$fragment;
        // The input fields are already cleared when this runs
        String mac = this.$mac;
        String ip = this.$ip;
        // This is outside the try because ButtonClickListener builds this callback only after the
        // port parsed to 1..65535.
        int parseInt = Integer.parseInt(this.$port);
        try {
            InetAddress byName = InetAddress.getByName(ip);
            DatagramSocket datagramSocket = new DatagramSocket();
            Iterable parts = j_2.r0(mac, new String[]{":"});
            ArrayList arrayList = new ArrayList(ta.g_2.X(parts, 10));
            for (String part : (Iterable<String>) parts) {
                o_2.j(16);
                arrayList.add(Byte.valueOf((byte) Integer.parseInt(part, 16)));
            }
            byte[] macBytes = k_2.i0(arrayList);
            // Magic packet: six 0xFF bytes followed by the MAC address repeated 16 times
            byte[] packetBytes = new byte[102];
            int i = 0;
            while (i < 6) {
                packetBytes[i] = -1;
                i++;
            }
            // i2 % 6 restarts the MAC at each 6-byte boundary: offset 6 takes byte 0, offset 11
            // byte 5, offset 101 byte 5. A MAC with fewer than six parts throws
            // ArrayIndexOutOfBoundsException, which is caught below.
            for (int i2 = 6; i2 < 102; i2++) {
                packetBytes[i2] = macBytes[i2 % 6];
            }
            datagramSocket.send(new DatagramPacket(packetBytes, 102, byName, parseInt));
            datagramSocket.close();
            Toast.makeText(wakeOnLanFragment.a0(), wakeOnLanFragment.s().getText(R.string.send), 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WakeOnLanFragment fragment = this.$fragment;
        String profile = this.$profile;
        // The port is stored as the number entered, so "7" is saved as 7, not the 9 used on the
        // default-port path.
        fragment.entryModel = new WolDevice(0, Integer.parseInt(this.$port), profile, this.$mac, this.$ip);
        o_2.v(a2_2.s(this.$fragment), null, new WakeOnLanUpdateCoroutine(this.$database, this.$fragment, null), 3);
        return sa.g_2.a;
    }
}
