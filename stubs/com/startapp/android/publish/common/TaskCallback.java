// Stand-in for the StartApp SDK's TaskCallback: how a collector hands its result to a task.
package com.startapp.android.publish.common;

public interface TaskCallback {

    void onResult(Object result);
}
