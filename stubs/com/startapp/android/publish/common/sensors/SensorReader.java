// Stand-in for the StartApp SDK's SensorReader: keeps the latest values of each sensor type.
package com.startapp.android.publish.common.sensors;

import android.hardware.SensorEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorReader {

    /**
     * Returns how many sensor types have reported so far.
     */
    public synchronized int readValue(SensorEvent event) {
        values.put(event.sensor.getType(), event.values.clone());
        return values.size();
    }

    /**
     * One object per type, for example {"type":5,"values":[120.5]}.
     */
    public synchronized JSONArray readAll() throws JSONException {
        JSONArray result = new JSONArray();
        for (Map.Entry<Integer, float[]> entry : values.entrySet()) {
            JSONArray numbers = new JSONArray();
            for (float value : entry.getValue()) {
                numbers.put((double) value);
            }
            JSONObject item = new JSONObject();
            item.put("type", entry.getKey());
            item.put("values", numbers);
            result.put(item);
        }
        return result;
    }

    private final Map<Integer, float[]> values = new LinkedHashMap<>();
}
