package text;

/**
 * Turns an e-mail into a database key: the characters a key may not hold (. # $ [ ] /) and the
 * escape character itself become %XX, so different e-mails give different keys.
 */
public final class KeyEncoder {
    private static final String ESCAPED = ".#$[]/%";

    private KeyEncoder() {
    }

    public static String encode(String email) {
        StringBuilder key = new StringBuilder();
        for (char c : email.toCharArray()) {
            if (ESCAPED.indexOf(c) >= 0) {
                key.append(String.format("%%%02X", (int) c));
            } else {
                key.append(c);
            }
        }
        return key.toString();
    }
}
