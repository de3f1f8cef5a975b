// Stand-in for Play Billing: the library's fixed error results.
package Z0;

public final class u_2 {
    // SERVICE_DISCONNECTED: the client is not connected
    public static final f_2 k = new f_2(-1);
    // DEVELOPER_ERROR: invalid product type
    public static final f_2 f = new f_2(5);
}
