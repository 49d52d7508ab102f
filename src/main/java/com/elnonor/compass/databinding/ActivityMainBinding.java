/*
 * Binds the activity_main layout to typed fields: the degree and strength texts, the dial image,
 * two other images and two more texts. inflate builds the view tree and bind looks up every child
 * by ID. A binding is built only when all seven children are found, so every public field is
 * non-null. The no-parent inflate overload calls the three-argument one with no parent, which then
 * calls bind, so every route checks the views in the same way.
 */
package com.elnonor.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnonor.compass.R;

public final class ActivityMainBinding implements ViewBinding {
    public final TextView DegreeTV;
    public final ImageView compess;
    public final ImageView imageView;
    public final ImageView imageView2;
    /**
     * Kept private and exposed through getRoot. It holds the same object as relate.
     */
    private final RelativeLayout rootView;
    /**
     * Holds the root view itself, not a child found by ID, so it is present whenever the binding
     * exists.
     */
    public final RelativeLayout relate;
    public final TextView textView;
    public final TextView textView2;
    public final TextView value;

    private ActivityMainBinding(RelativeLayout rootView, TextView DegreeTV, ImageView compess, ImageView imageView, ImageView imageView2, RelativeLayout relate, TextView textView, TextView textView2, TextView value) {
        this.rootView = rootView;
        this.DegreeTV = DegreeTV;
        this.compess = compess;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.relate = relate;
        this.textView = textView;
        this.textView2 = textView2;
        this.value = value;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller places the returned root, for
     * example with setContentView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView gives the same attachment while bind still sees
        // the root. If attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing ID instead of returning null, so a layout
     * that lacks one of the views fails at bind time and not later at first use.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id tracks the ID being looked up. On the first null the nesting falls through to the
        // throw, which names that ID. Only the first missing view, in field order, is reported.
        int id = R.id.DegreeTV;
        TextView DegreeTV = ViewBindings.findChildViewById(rootView, R.id.DegreeTV);
        if (DegreeTV != null) {
            id = R.id.compess;
            ImageView compess = ViewBindings.findChildViewById(rootView, R.id.compess);
            if (compess != null) {
                id = R.id.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
                if (imageView != null) {
                    id = R.id.imageView2;
                    ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
                    if (imageView2 != null) {
                        // The root layout itself is the "relate" view
                        RelativeLayout relate = (RelativeLayout) rootView;
                        id = R.id.textView;
                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                        if (textView != null) {
                            id = R.id.textView2;
                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
                            if (textView2 != null) {
                                id = R.id.value;
                                TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
                                if (value != null) {
                                    // relate appears twice because the root and the relate field
                                    // are the same view.
                                    return new ActivityMainBinding(relate, DegreeTV, compess, imageView, imageView2, relate, textView, textView2, value);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds the ID that was missing, for
        // example R.id.compess when DegreeTV was found and compess was not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
