package pay;

/**
 * Stand-in for the billing service that PayDemoActivity pays through. Billing is not rebuilt
 * here: every payment answers unpaid, unless a test's own call to setPaid says otherwise.
 */
public final class PayService {
    private static boolean paid;

    private PayService() {
    }

    /** For tests only: what the following payments answer. */
    public static void setPaid(boolean paid) {
        PayService.paid = paid;
    }

    /** Pays the order; true when it is paid. */
    public static boolean pay(String orderId, String amount) {
        return paid;
    }
}
