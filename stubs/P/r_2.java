// Stand-in for AndroidX ProfileInstaller: DiagnosticsCallback.
package P;

import java.io.Serializable;

public interface r_2 {
    // onResultReceived(code, data)
    void g(int code, Serializable data);

    // onDiagnosticReceived (only the compressed-profile diagnostic here)
    void h();
}
