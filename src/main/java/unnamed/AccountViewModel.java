package unnamed;

public interface AccountViewModel extends BaseViewModel {
    Actions getActions();

    Outputs getOutputs();

    /**
     * logout, openHelpCentre and openReturnRefund report back through Outputs, not through return
     * values.
     */
    public interface Actions {
        void logout();

        void openHelpCentre();

        void openReturnRefund();

        void refresh();
    }

    public interface Outputs {
        /**
         * Emits image URL, name and email, in that order.
         */
        ijn<itf<String, String, String>> getAccountInfo();

        ijn<String> getErrorMessage();

        ijn<Boolean> getLogoutRequests();

        ijn<String> getHelpCentreUrl();

        ijn<String> getReturnRefundUrl();
    }
}
