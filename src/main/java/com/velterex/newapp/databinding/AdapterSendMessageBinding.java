/*
 * Builds and holds the views of the adapter_send_message layout. The inflate overloads create the
 * tree, attach it if asked, and pass the root to bind. bind looks up five children by id:
 * btn_send, tv_content, tv_number, tv_send_type and tv_template_no. They go to the private
 * constructor in that order, and the binding exposes them as final fields. A missing child or a
 * root that is not a BLConstraintLayout stops construction with an exception.
 */
package com.velterex.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.velterex.newapp.R;

public final class AdapterSendMessageBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSendType;

  @NonNull
  public final AppCompatTextView tvTemplateNo;

  private AdapterSendMessageBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnSend, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSendType,
      @NonNull AppCompatTextView tvTemplateNo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvSendType = tvSendType;
    this.tvTemplateNo = tvTemplateNo;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false here; with true the inflater would return the parent instead of the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_send_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // Five lookups share one id variable. If the first four succeed and tv_template_no is
      // missing, id is R.id.tv_template_no when the block exits, so that name is reported.
      id = R.id.btn_send;
      BLTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      AppCompatTextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_template_no;
      AppCompatTextView tvTemplateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateNo == null) {
        break missingId;
      }

      // The four AppCompatTextView arguments share a type, so their order must match the
      // constructor's parameters. A swap would still compile but would store the wrong views in
      // the fields.
      return new AdapterSendMessageBinding((BLConstraintLayout) rootView, btnSend, tvContent,
          tvNumber, tvSendType, tvTemplateNo);
    }
    // Converts the failed id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
