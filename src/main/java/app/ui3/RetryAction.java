/*
 * A deferred action that, when invoked, tells the stored FocusActions to delete the item with the
 * stored id. All three switch branches make the same call, so the variant never changes the
 * result.
 */
package app.ui3;

public final class RetryAction implements va.a_2 {
    public final int variant;
    public final FocusActions viewModel;

    public final String itemId;

    public RetryAction(FocusActions focusActions, String str, int i) {
        this.variant = i;
        this.viewModel = focusActions;
        this.itemId = str;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.viewModel.deleteItem(this.itemId);
                return ha.o_2.a;
            case 1:
                this.viewModel.deleteItem(this.itemId);
                return ha.o_2.a;
            default:
                this.viewModel.deleteItem(this.itemId);
                return ha.o_2.a;
        }
    }
}
