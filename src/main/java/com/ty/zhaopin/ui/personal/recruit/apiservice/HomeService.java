/*
 * Declares an interface in this package that has no methods.
 */
package com.ty.zhaopin.ui.personal.recruit.apiservice;

public interface HomeService {

}
