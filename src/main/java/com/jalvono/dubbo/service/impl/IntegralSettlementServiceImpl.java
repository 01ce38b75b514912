/*
 * Settles integral rewards up a referral chain. integralSettlementTask works out a date window,
 * sums each selected user's integral in it with countIntgral and, for positive totals, calls
 * shareBonus. shareBonus credits the user's referrer with the share for the current level, writes
 * a settlement log and a balance entry, then recurses with the referrer as the new user and the
 * level raised by one. The chain stops when ProxyEnum has no share for the level or a member,
 * referrer or matching user is missing. Both entry points run in a transaction.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.enums.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.CommUtil;
import com.jalvono.entity.*;

import java.math.*;
import java.time.LocalDate;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** type 1 日结 (昨天), 2 月结 (上个月); 各级推荐人按 ProxyEnum 的比例分得积分, 再按 bxg_ratio 折现入余额 */
@Service("integralSettlementService")
public class IntegralSettlementServiceImpl implements IntegralSettlementService {

    /**
     * Pattern used to parse the window's date strings back into dates for the settlement log.
     */
    private static final String DAY = "yyyy-MM-dd";

    @Autowired
    private IntegralLogMapper integralLogMapper;
    @Autowired
    private SettlmentLogMapper settlmentLogMapper;
    @Autowired
    private MUserMapper mUserMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private BalanceService balanceService;

    @Override
    @Transactional
    public void integralSettlementTask(Integer type, Double bxg_ratio) {
        LocalDate today = LocalDate.now();
        // Any type other than 1 takes the monthly window, from the first of last month up to the
        // first of this month. LocalDate.toString gives the yyyy-MM-dd form that DAY reads back.
        String from = (type == 1 ? today.minusDays(1) : today.withDayOfMonth(1).minusMonths(1)).toString();
        String to = (type == 1 ? today : today.withDayOfMonth(1)).toString();
        for (User u : integralLogMapper.selectUsers(from, to)) {
            Map<String, Object> integral = countIntgral(u, from, to);
            if (amount(integral).signum() > 0) {
                shareBonus(integral, 1, u, type, bxg_ratio);
            }
        }
    }

    @Override
    public Map<String, Object> countIntgral(User u, String startDate, String endDate) {
        // The mapper's map must carry integral and count keys, which amount and shareBonus read.
        // The window dates are added to this same map so shareBonus can stamp the log with them.
        Map<String, Object> integral = integralLogMapper.sumByUser(u.getId(), startDate, endDate);
        integral.put("startDate", startDate);
        integral.put("endDate", endDate);
        return integral;
    }

    @Override
    @Transactional
    public void shareBonus(Map<String, Object> integral, int level, User u, Integer type, Double bxg_ratio) {
        String share = ProxyEnum.getShareValue(level);
        // A null share for this level ends the chain before any lookup is made.
        MUser member = share == null ? null : mUserMapper.selectByName(u.getUserName());
        MUser referrer = member == null || member.getPid() == null ? null : mUserMapper.selectById(member.getPid());
        User p = referrer == null ? null : userMapper.selectByUserName(referrer.getUsername());
        if (p == null) {
            return;
        }
        BalanceType bt = type == 1 ? BalanceType.MEM_DAY_REWARD : BalanceType.MEM_MONTH_REWARD;
        // Worked example: integral 1000, share 0.1 and ratio 0.5 give slIntegral 100.00 and money
        // 50.00, each rounded half up to two places.
        BigDecimal slIntegral = amount(integral).multiply(new BigDecimal(share)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal money = slIntegral.multiply(BigDecimal.valueOf(bxg_ratio)).setScale(2, RoundingMode.HALF_UP);
        String content = bt.getValue() + ": " + u.getUserName() + " " + level + "级";

        SettlmentLog sl = new SettlmentLog();
        sl.setSl_user_id(p.getId());
        // count is read through Number, so the mapper may return any numeric type for it.
        sl.setSl_count(((Number) integral.get("count")).intValue());
        sl.setSl_integral(slIntegral);
        sl.setShare_ratio(level + "-" + ProxyEnum.getShareRatio(level));
        sl.setSl_money(money);
        sl.setSl_status(true);
        sl.setSl_content(content);
        sl.setSl_start_time(CommUtil.formatDate(String.valueOf(integral.get("startDate")), DAY));
        sl.setSl_end_time(CommUtil.formatDate(String.valueOf(integral.get("endDate")), DAY));
        sl.setSl_cycle(type);
        settlmentLogMapper.insert(sl);

        // Credits the referrer's balance with the same money and content as the log, with zero for
        // the second amount.
        balanceService.saveBalance(BalanceServiceImpl.entry(p.getUserName(), bt, money, BigDecimal.ZERO, content));

        // The recursion passes the same integral map, so every level's share is computed from the
        // original user's total, not from what the previous level received.
        shareBonus(integral, level + 1, p, type, bxg_ratio);
    }

    /**
     * Going through String.valueOf lets the map hold any numeric type; a missing integral key
     * becomes the text null and throws NumberFormatException.
     */
    private static BigDecimal amount(Map<String, Object> integral) {
        return new BigDecimal(String.valueOf(integral.get("integral")));
    }
}
