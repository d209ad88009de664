/*
 * Shows an editable account-name row in a FastAdapter list and reports every edit of its text
 * field to an AccountNameListener. The constructor builds one TextWatcher per item. bindView
 * pushes the AccountNameModel into the data-binding layout and then attaches that watcher to
 * accountNameInput, and unbindView detaches it. A holder must be unbound before another item
 * reuses it, or edits keep reaching this item's listener. The account name is the diff key.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AccountNameDelegate extends AbstractItem<AccountNameDelegate, AccountNameDelegate.AccountNameViewHolder> implements DiffableItem {
    private final AccountNameModel viewModel;
    private final AccountNameDelegate.AccountNameListener listener;
    private final TextWatcher textWatcher;

    public AccountNameDelegate(AccountNameModel viewModel, AccountNameDelegate.AccountNameListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // Only onTextChanged acts, and it passes the field's whole current text rather than the
        // changed span, so typing "a" then "b" after "x" reports "xa" and then "xab".
        this.textWatcher = (TextWatcher)(new TextWatcher() {
            public void afterTextChanged(Editable c) {
                Intrinsics.checkParameterIsNotNull(c, "c");
            }

            public void beforeTextChanged(CharSequence c, int start, int count, int after) {
                Intrinsics.checkParameterIsNotNull(c, "c");
            }

            public void onTextChanged(CharSequence c, int start, int before, int count) {
                Intrinsics.checkParameterIsNotNull(c, "c");
                AccountNameDelegate.this.listener.onAccountNameChanged(c.toString());
            }
        });
    }

    @Override
    public AccountNameDelegate.AccountNameViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new AccountNameDelegate.AccountNameViewHolder(v);
    }

    @Override
    public void bindView(AccountNameDelegate.AccountNameViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setAccountName(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
        // Removing before adding keeps a single copy of the watcher on the input when the same
        // holder is bound twice without an unbind. Adding it after executePendingBindings means
        // the text the binding writes here is not reported as an edit, unless the watcher was
        // still attached.
        viewHolder.getBinding().accountNameInput.removeTextChangedListener(this.textWatcher);
        viewHolder.getBinding().accountNameInput.addTextChangedListener(this.textWatcher);
    }

    @Override
    public void unbindView(AccountNameDelegate.AccountNameViewHolder holder) {
        super.unbindView(holder);
        // Detaching here stops a recycled holder from sending edits made for another row to this
        // item's listener.
        holder.getBinding().accountNameInput.removeTextChangedListener(this.textWatcher);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_account_name;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // The key and the diff values both hold just the account name, so a new name changes the
        // key as well as the contents.
        return this.viewModel.getAccountName();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getAccountName());
    }

    public static final class AccountNameViewHolder extends BindingViewHolder<PaymentAccountNameBindingBase> {
        public AccountNameViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface AccountNameListener {
        void onAccountNameChanged(String accountName);
    }
}
