/*
 * Binds the activity_scrolling layout. It inflates the layout or wraps a root that already exists,
 * looks up its single kButton child, and throws if that child is absent. Both inflate overloads
 * end in bind, so a binding always holds both views.
 */
package com.elnonor.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnonor.compass.R;

public final class ActivityScrollingBinding implements ViewBinding {
    public final ImageView kButton;
    private final RelativeLayout rootView;

    private ActivityScrollingBinding(RelativeLayout rootView, ImageView kButton) {
        this.rootView = rootView;
        this.kButton = kButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityScrollingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScrollingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the root only when asked. If attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_scrolling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScrollingBinding bind(View rootView) {
        ImageView kButton = ViewBindings.findChildViewById(rootView, R.id.kButton);
        if (kButton == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.kButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        return new ActivityScrollingBinding((RelativeLayout) rootView, kButton);
    }
}
