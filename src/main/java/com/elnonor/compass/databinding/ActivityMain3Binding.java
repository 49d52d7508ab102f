/*
 * Binds the activity_main3 layout. It inflates the layout or wraps a root that already exists,
 * looks up its single webView child, and throws if that child is absent. Both inflate overloads
 * end in bind, so a binding always holds both views.
 */
package com.elnonor.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnonor.compass.R;

public final class ActivityMain3Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;

    private ActivityMain3Binding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMain3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMain3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the root only when asked. If attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_main3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMain3Binding bind(View rootView) {
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ActivityMain3Binding((ConstraintLayout) rootView, webView);
    }
}
