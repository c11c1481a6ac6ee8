/*
 * Declares no members, so everything it does comes from KuaiDiContract.KuaiDiPresenter.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.KuaiDiContract;

public class KuaiDiPresenter extends KuaiDiContract.KuaiDiPresenter {

}
