/*
 * Asks for a switch to a tab by index, with optional transaction options.
 */
package unnamed;

public interface TabSelectedCallback {
    void onTabSelected(int index, TransactionOptions transactionOptions);
}
