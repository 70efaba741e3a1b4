/*
 * Adds one saveSuccess callback that carries no data to IBaseView.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface ISaveAccountView extends IBaseView {
  void saveSuccess();
}
