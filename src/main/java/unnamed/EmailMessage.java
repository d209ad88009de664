package unnamed;

public final class EmailMessage {
    private final String hpEmail;
    private final String message;

    public final String getHpEmail() {
        return hpEmail;
    }

    public final String getMessage() {
        return message;
    }

    public EmailMessage(String hpEmail, String message) {
        ivk.b(hpEmail, "hpEmail");
        ivk.b(message, "message");
        this.hpEmail = hpEmail;
        this.message = message;
    }

    /**
     * Bit 1 swaps hpEmail for "" and bit 2 swaps message for "". Mask 3 gives the same result as
     * the no-arg constructor.
     */
    public EmailMessage(String hpEmail, String message, int mask, ivi defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : hpEmail, (mask & 2) != 0 ? "" : message);
    }

    public EmailMessage() {
        this("", "");
    }
}
