// Stand-in for the StartApp SDK's Constants: the address of the metadata service.
package com.startapp.android.publish.common;

public class Constants {

    public enum ApiType { METADATA }

    public static String getUrl(ApiType type) {
        // METADATA is the only type.
        return "http://metadata.example/getadsmetadata";
    }
}
