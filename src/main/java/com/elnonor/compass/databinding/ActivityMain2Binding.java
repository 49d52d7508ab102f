/*
 * Binds the activity_main2 layout. It inflates the layout or wraps a root that already exists,
 * looks up its single imageView3 child, and throws if that child is absent. Both inflate overloads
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

public final class ActivityMain2Binding implements ViewBinding {
    public final ImageView imageView3;
    private final RelativeLayout rootView;

    private ActivityMain2Binding(RelativeLayout rootView, ImageView imageView3) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMain2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMain2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the root only when asked. If attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMain2Binding bind(View rootView) {
        ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
        if (imageView3 == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.imageView3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        return new ActivityMain2Binding((RelativeLayout) rootView, imageView3);
    }
}
