/*
 * Groups service test classes into one JUnit 4 Suite. Running this class runs each listed test
 * class in the order given.
 */
package com.jalvono.dubbo.service;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({
    // A test class runs with the suite only if it is listed here, and removing an entry drops it
    // from suite runs.
    TestAddressService.class,
    TestAlbumService.class,
    TestCartService.class,
    TestFavoriteService.class,
    TestGoldBondLog.class,
    TestGoodsIndexService.class,
    TestGoodsIndexServiceSuggest.class,
    TestGoodsService.class,
    TestIndexPageService.class,
    TestIntegralLogService.class,
    TestMUserService.class,
    TestOrderFormLogService.class,
    TestOrderService.class,
    TestPaymentService.class,
    TestPredepositService.class,
    TestPredepositTransferService.class,
    TestStoreIndexService.class,
    TestSubjectService.class,
    TestUserService.class
})
public class FeatureTestSuite {

}
