// Stand-in for AndroidX ProfileInstaller: ProfileInstallReceiver, only the result code it reports.
// (The real one is a BroadcastReceiver whose final setResultCode works only inside a broadcast.)
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public int resultCode;

    public void setResultCode(int code) {
        this.resultCode = code;
    }
}
