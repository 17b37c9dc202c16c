/*
 * Binds the dialog_custom layout, rooted in a BLConstraintLayout, to a title, a content text,
 * cancel and send text views, a LinearLayoutCompat and two plain Views. Either inflate overload
 * inflates the tree and passes it to bind; bind can also be called directly on a view already
 * inflated from this layout. bind searches for the seven children in sequence and throws a
 * NullPointerException naming the first one absent.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.velterex.newapp.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view;

  private DialogCustomBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView content, @NonNull View line,
      @NonNull LinearLayoutCompat ll, @NonNull AppCompatTextView send,
      @NonNull AppCompatTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.line = line;
    this.ll = ll;
    this.send = send;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. Attaching is done by
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every lookup is what lets the code after the block report exactly which
    // child was missing.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // line and view are typed as plain View, so any view class with these ids is accepted. The
      // other children must match their declared types or a ClassCastException is thrown.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogCustomBinding((BLConstraintLayout) rootView, cancel, content, line, ll, send,
          title, view);
    }
    // Example: with cancel and content found but line missing, id is R.id.line, and the exception
    // text is the fixed prefix followed by a name like package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
