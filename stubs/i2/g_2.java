package i2;

/**
 * Stand-in for Play Billing's BillingResult (b = response code, c = debug message), with its
 * builder merged in as the library's shrunk build does (b() starts one, a() builds).
 */
public final class g_2 {
    public int b;
    public String c;

    public g_2() {
    }

    public g_2(int code, String message) {
        this.b = code;
        this.c = message;
    }

    public static g_2 b() {
        return new g_2();
    }

    public g_2 a() {
        return new g_2(b, c);
    }
}
