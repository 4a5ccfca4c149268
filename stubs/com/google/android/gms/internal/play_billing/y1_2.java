package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's logged event: the reason, the operation and the result code.
 */
public final class y1_2 {
    public final int reason;
    public final int operation;
    public final int code;

    public y1_2(int reason, int operation, int code) {
        this.reason = reason;
        this.operation = operation;
        this.code = code;
    }

    @Override
    public String toString() {
        return "reason=" + reason + " operation=" + operation + " code=" + code;
    }
}
