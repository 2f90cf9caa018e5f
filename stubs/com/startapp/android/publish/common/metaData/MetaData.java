// Stand-in for the StartApp SDK's MetaData: the settings in force, as served by the metadata service.
package com.startapp.android.publish.common.metaData;

import android.content.Context;

import com.google.gson.Gson;
import com.startapp.android.publish.common.PreferencesHelper;
import com.startapp.android.publish.common.commonUtils.JsonParser;
import com.startapp.android.publish.common.commonUtils.Logger;

public class MetaData {

    public static MetaData getInstance() {
        return instance;
    }

    /**
     * Puts in force the metadata last saved, or the defaults when none was saved.
     */
    public static void init(Context context) {
        MetaData saved = null;
        String json = PreferencesHelper.get(context, PREFS_KEY, (String) null);
        if (json != null) {
            try {
                saved = JsonParser.parse(json, MetaData.class);
            } catch (Exception e) {
                Logger.log(5, "Saved metadata unreadable, using defaults", e);
            }
        }
        instance = saved != null ? saved : new MetaData();
    }

    public static void update(Context context, MetaData metaData) {
        instance = metaData;
        PreferencesHelper.put(context, PREFS_KEY, new Gson().toJson(metaData));
    }

    public boolean isPeriodicMetaDataEnabled() {
        return periodicMetaDataEnabled;
    }

    public SensorsConfig getSensorsConfig() {
        return sensorsConfig;
    }

    public BluetoothConfig getBluetoothConfig() {
        return bluetoothConfig;
    }

    private static final String PREFS_KEY = "shared_prefs_metaData";
    private static volatile MetaData instance = new MetaData();

    // Gson keeps these defaults for fields the served JSON leaves out.
    private boolean periodicMetaDataEnabled = true;
    private SensorsConfig sensorsConfig = new SensorsConfig();
    private BluetoothConfig bluetoothConfig = new BluetoothConfig();
}
