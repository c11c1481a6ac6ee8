package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.AfterSerContract;

/**
 * @describe 售后服务的P层实现类
 */
public class AfterSerPresenter extends AfterSerContract.AfterSerPresenter {
}
