package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

/**
 * Binds the bank title row. The title TextView is bindings index 1 and the ConstraintLayout root
 * is index 0.
 */
public class BankTitleBinding extends AbstractTextViewBinding {

    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_list_item_payment_confirmation_to_bank_title, 1);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    /**
     * 2 is one more than the highest bindings index used (1).
     */
    public BankTitleBinding(unnamed.e bindingComponent, View root) {
        this(bindingComponent, root
                , a(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private BankTitleBinding(unnamed.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        d();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        h();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(ToBankTitleViewModel model) {
        // Only stores the model. No dirty bit is set, so this call does not schedule another pass.
        this.model = model;
    }

    @Override
    public void c() {
        // Clears the pending flags. No view is written from the model in this pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean a(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
