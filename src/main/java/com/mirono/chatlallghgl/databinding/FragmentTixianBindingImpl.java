/*
 * A concrete binding for fragment_tixian that two-way binds an EditText to the TixianViewModel
 * amount and sends the Button's clicks to model.onWithdrawClick. Model-to-view updates run in
 * executeBindings, which reads amount and sets the click listener whenever bit 0x1 (set by
 * setModel) or bit 0x2 (set by invalidateAll) is set. View-to-model updates run through a text
 * watcher that is installed only on a 0x2 pass and writes each edit back through setAmount. The
 * model is not observed, so an amount changed in code reaches the EditText only after setModel or
 * invalidateAll.
 */
package com.mirono.chatlallghgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentTixianBindingImpl extends FragmentTixianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText inputEditText;
    // variables
    private OnClickListenerImpl clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher calls this after each edit. It reads the current text and writes it to
        // setAmount only if a model is bound, so edits made while the model is null are kept
        // nowhere.
        @Override
        public void onChange() {
            // Inverse of model.amount
            //         is model.setAmount((java.lang.String) callbackArg_0)
            String modelAmount = TextViewBindingAdapter.getTextString(inputEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.brimetec.chat.app.models.TixianViewModel model = FragmentTixianBindingImpl.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAmount(((java.lang.String) modelAmount));
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "RedundantArrayCreation"})
    public FragmentTixianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the EditText, 2 the Button, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTixianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model property is observed. The Button is handed up to
        // fill the public button field.
        super(bindingComponent, root, 0
            , (Button) bindings[2]);
        // Clears the per-view tags after mapping so those tags are free for other use.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEditText = (EditText) bindings[1];
        this.inputEditText.setTag(null);
        setRootTag(root);
        // Starts the dirty state at 0x2 so the first pass also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing. That bit alone covers everything 0x1 would trigger
                // as well.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was registered for observation.
        return false;
    }

    @Override
    public void setModel(@Nullable cn.brimetec.chat.app.models.TixianViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Example: after construction the flags are 0x2. setModel makes them 0x3, so the next
            // pass sets the text, the listener and the watcher together.
            dirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id accepted in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // If variable is not a TixianViewModel, this cast throws ClassCastException.
            setModel((cn.brimetec.chat.app.models.TixianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a setModel during this pass leaves
            // new bits for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelAmount = null;
        cn.brimetec.chat.app.models.TixianViewModel model = this.model;
        OnClickListenerImpl modelViewOnClickAndroidViewViewOnClickListener = null;
        boolean modelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read model != null
            modelJavaLangObjectNull = (model) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves modelAmount and the listener null, so the block below
                // empties the field and removes the button's click handler.
                if (modelJavaLangObjectNull) {
                    // read model.amount
                    modelAmount = model.getAmount();
                    modelViewOnClickAndroidViewViewOnClickListener = this.clickListener;
                    if (modelViewOnClickAndroidViewViewOnClickListener == null) {
                        modelViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.clickListener = modelViewOnClickAndroidViewViewOnClickListener;
                    }
                    // Reuses the single listener object and points it at the current model.
                    modelViewOnClickAndroidViewViewOnClickListener = modelViewOnClickAndroidViewViewOnClickListener.withValue(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(modelViewOnClickAndroidViewViewOnClickListener);
            // TextViewBindingAdapter.setText leaves the view alone when the contents already
            // match, which keeps this write from triggering the watcher again right after a user
            // edit.
            TextViewBindingAdapter.setText(this.inputEditText, modelAmount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation. setModel sets only 0x1, so the watcher is installed
            // once and stays in place when the model is swapped.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.brimetec.chat.app.models.TixianViewModel model;
        public OnClickListenerImpl withValue(cn.brimetec.chat.app.models.TixianViewModel value) {
            this.model = value;
            // Returns itself for chaining, or null for a null value. executeBindings calls it only
            // with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's onWithdrawClick, using whichever model
            // withValue stored last.
            this.model.onWithdrawClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
