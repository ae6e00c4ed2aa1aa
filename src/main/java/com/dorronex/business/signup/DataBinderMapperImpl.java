/*
 * Maps the four signup layout ids to their binding classes for the signup flow. getDataBinder
 * turns a layout id into a local index from 1 to 4 through layoutIds, checks the view's "_0" tag
 * and builds the binding for that case. Ids that are not registered return null. getLayoutId and
 * convertBrIdToString answer from the nested tag and name tables. collectDependencies adds the
 * base adapters, rxusecases and two shared mappers.
 */
package com.dorronex.business.signup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.signup.databinding.CardActionBindingImpl;
import app.signup.databinding.PasswordFormBindingImpl;
import app.signup.databinding.SignupFormBindingImpl;
import app.signup.databinding.SummaryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are SignupLayouts ids and values are local indexes 1 to 4; a missing key reads as 0, so 0
   * is never used as an index.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(SignupLayouts.createAccountFragment, 1);
    layoutIds.put(SignupLayouts.finalizeSignupFragment, 2);
    layoutIds.put(SignupLayouts.initsignupFragment, 3);
    layoutIds.put(SignupLayouts.smsConfirmFragment, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of four mappers each call, including the rxusecases mapper whose tables are
    // empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorronex.business.rxusecases.DataBinderMapperImpl());
    result.add(new com.dorronex.commons.DataBinderMapperImpl());
    result.add(new com.dorronex.rescommons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, SignupLayouts.smsConfirmFragment gives 4 and the case below builds
    // SummaryBindingImpl, while an unknown id gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout variant, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against a single tag string; a mismatched or non-String tag throws
      // IllegalArgumentException quoting the tag it received.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/create_account_fragment_0".equals(tag)) {
            return new SignupFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_account_fragment is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/finalize_signup_fragment_0".equals(tag)) {
            return new CardActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finalize_signup_fragment is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/initsignup_fragment_0".equals(tag)) {
            return new PasswordFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for initsignup_fragment is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/sms_confirm_fragment_0".equals(tag)) {
            return new SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_confirm_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null before indexing so a null or empty array cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is validated; no case exists for multi-view layouts, so this
      // path ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder; for example, "layout/initsignup_fragment_0" gives
    // SignupLayouts.initsignupFragment and an unknown tag gives 0.
    Integer tmpVal = SignupLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 resolve to names; any other id returns null.
    String tmpVal = SignupBrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  private static class SignupLayoutIdLookup {
    /**
     * These tags must stay in step with the case strings above and the keys in layoutIds.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put("layout/create_account_fragment_0", SignupLayouts.createAccountFragment);
      layoutIdsByTag.put("layout/finalize_signup_fragment_0", SignupLayouts.finalizeSignupFragment);
      layoutIdsByTag.put("layout/initsignup_fragment_0", SignupLayouts.initsignupFragment);
      layoutIdsByTag.put("layout/sms_confirm_fragment_0", SignupLayouts.smsConfirmFragment);
    }
  }

  private static class SignupBrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "icon");
      brIdNames.put(2, "title");
    }
  }
}
