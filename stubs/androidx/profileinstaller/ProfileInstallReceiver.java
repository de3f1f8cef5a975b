// Stand-in for AndroidX ProfileInstaller: ProfileInstallReceiver, only the call reporting its result code.
// (The real one is a BroadcastReceiver whose final setResultCode works only inside a broadcast.)
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public void setResultCode(int code) {
    }
}
