/*
 * Data flows both ways through dirtyFlags. setModel, invalidateAll and change notifications from
 * the registered model set bits and request a rebind. executeBindings then copies the three
 * strings and sets the click listener when either bit is set, and installs the three text watchers
 * only on a full-invalidation pass. Each watcher writes its own EditText's text back through the
 * matching setter whenever a model is bound. Model notifications count only when they report field
 * id 0, so a change reported for a single property does not refresh the fields.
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

/**
 * Two-way binds three text fields to wayName, accountNumber and realName of
 * TixianTypeViewModel. The button calls onConfirmClick. Unlike the other bindings shown, this one
 * observes the model.
 */
public class FragmentTixianTypeBindingImpl extends FragmentTixianTypeBinding  {

    /**
     * Both static tables are null: the binding uses no included layouts and no views looked up by
     * id.
     */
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
    private final EditText wayNameEditText;
    @NonNull
    private final EditText accountNumberEditText;
    @NonNull
    private final EditText realNameEditText;
    // variables
    private OnClickListenerImpl clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener wayNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies wayNameEditText's text into setWayName when a model is bound. The other two
        // fields are left alone.
        @Override
        public void onChange() {
            // Inverse of model.wayName
            //         is model.setWayName((java.lang.String) callbackArg_0)
            String modelWayName = TextViewBindingAdapter.getTextString(wayNameEditText);
            // model
            cn.brimetec.chat.app.models.TixianTypeViewModel model = FragmentTixianTypeBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // This setter call can make the model report a change, and the rebind that follows
                // hands the same text back to setText, which skips the write because nothing
                // differs.
                model.setWayName(((java.lang.String) modelWayName));
            }
        }
    };
    private InverseBindingListener accountNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for accountNumberEditText. An edit made while no model is bound
        // is discarded.
        @Override
        public void onChange() {
            // Inverse of model.accountNumber
            //         is model.setAccountNumber((java.lang.String) callbackArg_0)
            String modelAccountNumber = TextViewBindingAdapter.getTextString(accountNumberEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.brimetec.chat.app.models.TixianTypeViewModel model = FragmentTixianTypeBindingImpl.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAccountNumber(((java.lang.String) modelAccountNumber));
            }
        }
    };
    private InverseBindingListener realNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for realNameEditText, writing through setRealName.
        @Override
        public void onChange() {
            // Inverse of model.realName
            //         is model.setRealName((java.lang.String) callbackArg_0)
            String modelRealName = TextViewBindingAdapter.getTextString(realNameEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.brimetec.chat.app.models.TixianTypeViewModel model = FragmentTixianTypeBindingImpl.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRealName(((java.lang.String) modelRealName));
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "RedundantArrayCreation"})
    public FragmentTixianTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, slots 1 to 3 are the EditTexts in the order wayName,
        // accountNumber, realName, and slot 4 is the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTixianTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the model registration made in
        // setModel.
        super(bindingComponent, root, 1
            , (Button) bindings[4]);
        // Clears the per-view tags after mapping so those tags are free for other use.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wayNameEditText = (EditText) bindings[1];
        this.wayNameEditText.setTag(null);
        this.accountNumberEditText = (EditText) bindings[2];
        this.accountNumberEditText.setTag(null);
        this.realNameEditText = (EditText) bindings[3];
        this.realNameEditText.setTag(null);
        setRootTag(root);
        // Starts the dirty state at 0x2 so the first pass installs all three watchers.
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
        // The only local field is 0, the model, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((cn.brimetec.chat.app.models.TixianTypeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the model dirty and returns true, which leads
     * to a rebind. Example: the model reports fieldId 0, the flags gain 0x1, and the next pass
     * reads all three strings again. Any other fieldId returns false and nothing is refreshed.
     */
    private boolean onModelChanged(cn.brimetec.chat.app.models.TixianTypeViewModel Model, int fieldId) {
        // field id 0 means all properties of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable cn.brimetec.chat.app.models.TixianTypeViewModel Model) {
        // Registers the new model as local field 0 and drops any earlier registration. Passing
        // null only removes the registration, and passing the same model again leaves it as it is.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Example: after construction the flags are 0x2. setModel makes them 0x3, so one pass
            // sets the text, the listener and the watchers.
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
            // If variable is not a TixianTypeViewModel, this cast throws ClassCastException.
            setModel((cn.brimetec.chat.app.models.TixianTypeViewModel) variable);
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
            // The snapshot and clear happen under one lock, so a model change notified during this
            // pass leaves 0x1 set for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelAccountNumber = null;
        java.lang.String modelWayName = null;
        java.lang.String modelRealName = null;
        cn.brimetec.chat.app.models.TixianTypeViewModel model = this.model;
        OnClickListenerImpl modelViewOnClickAndroidViewViewOnClickListener = null;
        boolean modelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read model != null
            modelJavaLangObjectNull = (model) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All three strings are read on either bit, even if only one of them changed. A
                // null model leaves all three null and the listener null.
                if (modelJavaLangObjectNull) {
                    // read model.accountNumber
                    modelAccountNumber = model.getAccountNumber();
                    // read model.wayName
                    modelWayName = model.getWayName();
                    // read model.realName
                    modelRealName = model.getRealName();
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

            // With a null listener this removes the button's click handler.
            this.button.setOnClickListener(modelViewOnClickAndroidViewViewOnClickListener);
            // The adapter skips each setText whose contents already match, so the text written
            // back from an edit does not restart the watcher.
            TextViewBindingAdapter.setText(this.wayNameEditText, modelWayName);
            TextViewBindingAdapter.setText(this.accountNumberEditText, modelAccountNumber);
            TextViewBindingAdapter.setText(this.realNameEditText, modelRealName);
        }
        // Runs only on full invalidation. setModel and model changes set just 0x1, so the watchers
        // are installed once and not again on later passes.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.wayNameEditText, null, null, null, wayNameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberEditText, null, null, null, accountNumberEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.realNameEditText, null, null, null, realNameEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.brimetec.chat.app.models.TixianTypeViewModel model;
        public OnClickListenerImpl withValue(cn.brimetec.chat.app.models.TixianTypeViewModel value) {
            this.model = value;
            // Returns itself for chaining, or null for a null value. executeBindings calls it only
            // with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's onConfirmClick, using whichever model
            // withValue stored last.
            this.model.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
