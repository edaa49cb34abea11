package com.example.wifianalyzer.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved Wake-on-LAN profile, the row of table WolHistory. udpPort 0 marks a profile saved in
 * local mode (sent to port 9); any other value is the port typed in remote mode.
 */
@Entity(tableName = "WolHistory")
public final class WolHistory {
    /**
     * Left at 0 for a new profile: WolDao_Impl binds it through nullif(?, 0), so SQLite assigns
     * the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String profileName;
    public String macAddress;
    public String ipAddress;
    public int udpPort;

    /**
     * Parameter order (id, udpPort, then the three strings) differs from field and column order,
     * and WolDao_Impl calls it in this order.
     */
    public WolHistory(int id, int udpPort, String profileName, String macAddress, String ipAddress) {
        this.id = id;
        this.udpPort = udpPort;
        this.profileName = profileName;
        this.macAddress = macAddress;
        this.ipAddress = ipAddress;
    }
}
