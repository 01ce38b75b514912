CREATE TABLE IF NOT EXISTS `user` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `userName` VARCHAR(255),
    `store_id` BIGINT,
    `mobile` VARCHAR(255),
    `email` VARCHAR(255),
    `photo` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `m_user` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `pid` INT,
    `username` VARCHAR(255),
    `paypassword` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `address` (
    `id` VARCHAR(64) PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT,
    `area_id` BIGINT,
    `area_info` TEXT,
    `defAddr` INT,
    `mobile` VARCHAR(255),
    `telephone` VARCHAR(255),
    `trueName` VARCHAR(255),
    `zip` VARCHAR(255),
    `user_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `area` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `areaName` VARCHAR(255),
    `level` INT,
    `parent_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `article_class` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `className` VARCHAR(255),
    `mark` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `cart` (
    `id` VARCHAR(64) PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT,
    `store_id` BIGINT,
    `store_name` VARCHAR(255),
    `user_id` VARCHAR(255),
    `sc_status` INT,
    `goods_id` BIGINT,
    `amount` INT,
    `price` DECIMAL(14,2),
    `spec_info` TEXT,
    `sign` INT,
    `stock_type` INT,
    `current_stock` INT,
    `change_type` INT,
    `reduce_price` DECIMAL(14,2)
);

CREATE TABLE IF NOT EXISTS `goods` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `goods_store_id` BIGINT,
    `goods_status` INT,
    `combin_status` INT,
    `group_id` BIGINT,
    `group_buy` INT,
    `combin_price` DECIMAL(14,2),
    `seo_keywords` VARCHAR(255),
    `seo_description` VARCHAR(255),
    `goods_price` DECIMAL(14,2),
    `goods_property` TEXT,
    `goods_name` VARCHAR(255),
    `bargain_status` INT,
    `activity_status` INT,
    `delivery_status` INT,
    `fine_status` INT,
    `vip_status` INT,
    `goods_main_photo_id` BIGINT,
    `goods_inventory_detail` TEXT,
    `inventory_type` VARCHAR(255),
    `goods_inventory` INT,
    `goods_choice_type` INT,
    `goods_current_price` DECIMAL(14,2),
    `goods_details` TEXT,
    `description_evaluate` DECIMAL(14,2),
    `goods_salenum` INT,
    `goods_collect` INT,
    `store_price` DECIMAL(14,2),
    `integral` DECIMAL(14,2),
    `gc_id` BIGINT,
    `goods_brand_id` BIGINT,
    `goods_main_photo_path` VARCHAR(255),
    `goods_photos_path` VARCHAR(255),
    `goods_weight` DECIMAL(14,2),
    `goods_volume` DECIMAL(14,2),
    `store_name` VARCHAR(255),
    `area_name` VARCHAR(255),
    `ztc_dredge_price` INT,
    `deleteStatus` INT,
    `goods_click` INT,
    `goods_fee` VARCHAR(255),
    `goods_recommend` TINYINT(1),
    `goods_seller_time` DATETIME,
    `goods_serial` VARCHAR(255),
    `goods_transfee` INT,
    `store_recommend` TINYINT(1),
    `store_recommend_time` DATETIME,
    `ztc_apply_time` DATETIME,
    `ztc_begin_time` DATETIME,
    `ztc_click_num` INT,
    `ztc_gold` INT,
    `ztc_pay_status` INT,
    `ztc_price` INT,
    `ztc_status` INT,
    `ztc_admin_id` BIGINT,
    `ems_trans_fee` DECIMAL(14,2),
    `express_trans_fee` DECIMAL(14,2),
    `mail_trans_fee` DECIMAL(14,2),
    `transport_id` BIGINT,
    `combin_begin_time` DATETIME,
    `combin_end_time` DATETIME,
    `weixin_shop_hot` TINYINT(1),
    `weixin_shop_hotTime` DATETIME,
    `weixin_shop_recommend` TINYINT(1),
    `weixin_shop_recommendTime` DATETIME,
    `integral_price` INT,
    `fg_id` BIGINT,
    `fgp_id` BIGINT,
    `vgp_id` BIGINT,
    `status` INT,
    `ztc_admin_content` TEXT,
    `fg` BLOB
);

CREATE TABLE IF NOT EXISTS `orderform` (
    `id` BIGINT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT,
    `auto_confirm_email` INT,
    `auto_confirm_sms` INT,
    `order_status` INT,
    `order_type` VARCHAR(255),
    `confirmTime` DATETIME,
    `finishTime` DATETIME,
    `shipTime` DATETIME,
    `payTime` DATETIME,
    `delivery_time` INT,
    `totalIntegral` DECIMAL(14,2),
    `totalPrice` DECIMAL(14,2),
    `goods_amount` DECIMAL(14,2),
    `ship_price` DECIMAL(14,2),
    `integral_status` INT,
    `settlement` INT,
    `invoice` VARCHAR(255),
    `invoiceType` INT,
    `msg` TEXT,
    `order_seller_intro` VARCHAR(255),
    `refund` DECIMAL(14,2),
    `refund_type` VARCHAR(255),
    `return_content` TEXT,
    `return_shipCode` VARCHAR(255),
    `return_shipTime` DATETIME,
    `trade_no` VARCHAR(255),
    `out_order_id` VARCHAR(255),
    `ci_id` BIGINT,
    `transport` VARCHAR(255),
    `shipCode` VARCHAR(255),
    `ec_id` BIGINT,
    `return_ec_id` BIGINT,
    `payment_id` BIGINT,
    `pay_msg` TEXT,
    `store_id` BIGINT,
    `user_id` BIGINT,
    `seller_id` BIGINT,
    `addr_id` VARCHAR(255),
    `addr_info` TEXT,
    `total_gold_bond` DECIMAL(14,2),
    `total_coupon` DECIMAL(14,2),
    `store_info` TEXT
);

CREATE SEQUENCE IF NOT EXISTS orderform_seq START WITH 100000000;

CREATE TABLE IF NOT EXISTS `order_item` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `of_id` BIGINT,
    `goods_id` BIGINT,
    `count` INT,
    `price` DECIMAL(14,2),
    `spec_info` TEXT,
    `deleteStatus` INT
);

CREATE TABLE IF NOT EXISTS `order_form_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT,
    `of_id` BIGINT,
    `log_user_id` BIGINT,
    `log_info` TEXT,
    `state_info` TEXT,
    `user_name` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `local_order` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` TINYINT(1),
    `lof_order_sn` VARCHAR(255),
    `lof_sell_user_id` BIGINT,
    `lof_buy_user_id` BIGINT,
    `Lof_store_id` BIGINT,
    `Lof_settlement` TINYINT(1),
    `lof_status` INT,
    `lof_total_integral` DECIMAL(14,2),
    `Lof_name` VARCHAR(255),
    `lof_msg` TEXT,
    `Lof_number` INT,
    `lof_payment` VARCHAR(255),
    `lof_remark` VARCHAR(255),
    `lof_pay_time` DATETIME,
    `totalPrice` DECIMAL(14,2),
    `TotalGoldBond` DECIMAL(14,2)
);

CREATE TABLE IF NOT EXISTS `goods_return_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `gr_uuid` VARCHAR(255),
    `of_id` BIGINT,
    `addTime` DATETIME,
    `goodsReturn_status` INT,
    `log_info` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `goods_return` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT DEFAULT 0,
    `return_id` VARCHAR(64),
    `gr_uuid` VARCHAR(64) UNIQUE,
    `of_id` BIGINT,
    `item_id` BIGINT,
    `buyer_name` VARCHAR(255),
    `user_id` BIGINT,
    `goodsReturn_status` INT,
    `totalPrice` DECIMAL(14,2),
    `totalIntegral` DECIMAL(14,2),
    `real_integral` DECIMAL(14,2),
    `real_price` DECIMAL(14,2),
    `goods_id` BIGINT,
    `goods_info` TEXT,
    `return_info` VARCHAR(255),
    `return_content` TEXT,
    `from_buyer_img1` VARCHAR(255),
    `from_buyer_img2` VARCHAR(255),
    `from_buyer_img3` VARCHAR(255),
    `return_type` INT,
    `return_ec_id` BIGINT,
    `return_shipCode` VARCHAR(255),
    `return_remark` TEXT,
    `buyer_return_img1` VARCHAR(255),
    `buyer_return_img2` VARCHAR(255),
    `buyer_return_img3` VARCHAR(255),
    `repulse_info` VARCHAR(255),
    `repulse_content` TEXT,
    `from_seller_img1` VARCHAR(255),
    `from_seller_img2` VARCHAR(255),
    `from_seller_img3` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `goods_return_item` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `gr_id` BIGINT,
    `goods_id` BIGINT,
    `count` INT,
    `spec_info` TEXT
);

CREATE TABLE IF NOT EXISTS `refund_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `of_id` BIGINT,
    `refund_log` TEXT
);

CREATE TABLE IF NOT EXISTS `payment` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `name` VARCHAR(255),
    `mark` VARCHAR(255),
    `type` VARCHAR(255),
    `source_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `express_company` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `company_name` VARCHAR(255),
    `company_mark` VARCHAR(255),
    `company_type` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `sys_config` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `auto_order_confirm` INT
);

CREATE TABLE IF NOT EXISTS `edb_backlog` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `task_style` VARCHAR(255),
    `task_param` TEXT,
    `create_time` DATETIME,
    `create_explain` VARCHAR(255),
    `deal_status` BIGINT,
    `deal_response` TEXT,
    `last_dealtime` DATETIME
);

CREATE TABLE IF NOT EXISTS `edb_goods_upload` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `goods_id` BIGINT,
    `store_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `edb_info` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `store_id` BIGINT,
    `dbhost` VARCHAR(255),
    `appkey` VARCHAR(255),
    `appscret` VARCHAR(255),
    `token` VARCHAR(255),
    `shop_id` VARCHAR(255),
    `storage_id` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `edb_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `seller_id` BIGINT,
    `buyer_id` BIGINT,
    `url_request` TEXT,
    `resource_operate` VARCHAR(255),
    `record_id` BIGINT,
    `send_time` DATETIME,
    `answer_time` DATETIME,
    `answer_msg` TEXT,
    `is_success` BOOLEAN
);

CREATE TABLE IF NOT EXISTS `store` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `area_id` BIGINT,
    `store_name` VARCHAR(255),
    `user_id` BIGINT,
    `sc_id` BIGINT,
    `grade_id` BIGINT,
    `store_credit` INT
);

CREATE TABLE IF NOT EXISTS `complaint_subject` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `type` VARCHAR(255),
    `title` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `complaint` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT,
    `of_id` BIGINT,
    `cs_id` BIGINT,
    `type` VARCHAR(255),
    `status` INT,
    `from_user_id` BIGINT,
    `from_user_content` TEXT,
    `from_acc1_path` VARCHAR(255),
    `from_acc2_path` VARCHAR(255),
    `from_acc3_path` VARCHAR(255),
    `to_user_id` BIGINT,
    `to_user_content` TEXT,
    `to_acc1_path` VARCHAR(255),
    `to_acc2_path` VARCHAR(255),
    `to_acc3_path` VARCHAR(255),
    `appeal_time` DATETIME,
    `talk_content` TEXT,
    `handle_content` TEXT,
    `handle_time` DATETIME,
    `handle_user_id` BIGINT,
    KEY (`of_id`)
);

CREATE TABLE IF NOT EXISTS `complaint_goods` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT,
    `complaint_id` BIGINT,
    `goods_id` BIGINT,
    `content` TEXT,
    KEY (`complaint_id`)
);

CREATE TABLE IF NOT EXISTS `template` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `mark` VARCHAR(255) UNIQUE,
    `title` VARCHAR(255),
    `content` TEXT
);

CREATE TABLE IF NOT EXISTS `mobileverifycode` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `mobile` VARCHAR(32),
    `code` VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS `goods_class` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `className` VARCHAR(255),
    `parent_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `goods_brand` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `name` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `goods_class_staple` (
    `uuid` VARCHAR(64) PRIMARY KEY,
    `name` VARCHAR(255),
    `gc_id` BIGINT,
    `store_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `album` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `album_default` TINYINT(1),
    `album_name` VARCHAR(255),
    `album_sequence` INT,
    `user_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `accessory` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `name` VARCHAR(255),
    `path` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `evaluate` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `of_id` BIGINT,
    `evaluate_goods_id` BIGINT,
    `evaluate_user_id` BIGINT,
    `evaluate_info` TEXT,
    `evaluate_buyer_val` INT
);

CREATE TABLE IF NOT EXISTS `navigation` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `title` VARCHAR(255),
    `url` VARCHAR(255),
    `location` INT,
    `type` VARCHAR(255),
    `sequence` INT
);

CREATE TABLE IF NOT EXISTS `subject` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `title` VARCHAR(255),
    `content` TEXT
);

CREATE TABLE IF NOT EXISTS `subject_detail` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `subject_id` BIGINT,
    `goods_id` BIGINT,
    `content` TEXT
);

CREATE TABLE IF NOT EXISTS `favorite` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `user_id` BIGINT,
    `goods_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `store_point` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `store_id` BIGINT,
    `user_id` BIGINT,
    `addTime` DATETIME
);

CREATE TABLE IF NOT EXISTS `store_class` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `className` VARCHAR(255),
    `parent_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `store_grade` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `gradeName` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `user_attestation` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `user_id` BIGINT,
    `true_name` VARCHAR(255),
    `id_card` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `global_config` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `name` VARCHAR(255) UNIQUE,
    `value` TEXT
);

CREATE TABLE IF NOT EXISTS `app_version` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `version` VARCHAR(255),
    `platform` VARCHAR(255),
    `url` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `role` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `roleName` VARCHAR(255),
    `type` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `o2o_city_area` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `areaName` VARCHAR(255),
    `parentId` BIGINT
);

CREATE TABLE IF NOT EXISTS `o2o_class` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `classIoc` VARCHAR(255),
    `classIocColor` VARCHAR(255),
    `name` VARCHAR(255),
    `parentId` BIGINT,
    `show_sequence` INT,
    `show_status` BOOLEAN,
    `is_floor` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `o2o_shop` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `name` VARCHAR(255),
    `lng` DOUBLE,
    `lat` DOUBLE,
    `class_id` BIGINT,
    `area_id` BIGINT
);

INSERT IGNORE INTO `sys_config` (`id`, `auto_order_confirm`) VALUES (1, 7);

CREATE TABLE IF NOT EXISTS `balance` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` TINYINT(1),
    `pd_log_info` TEXT,
    `pd_op_type` INT,
    `pd_log_admin_id` BIGINT,
    `pd_log_user_name` VARCHAR(255),
    `pd_log_status` VARCHAR(255),
    `pay_available_balance` DECIMAL(14,2),
    `total_available_balance` DECIMAL(14,2),
    `pay_freeze_blance` DECIMAL(14,2),
    `total_freeze_blance` DECIMAL(14,2),
    KEY (`pd_log_user_name`)
);

CREATE TABLE IF NOT EXISTS `predeposit` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `uuid` VARCHAR(64) UNIQUE,
    `pd_sn` VARCHAR(64),
    `pd_amount` DECIMAL(14,2),
    `pd_payment` VARCHAR(255),
    `pd_pay_status` INT,
    `pd_status` INT,
    `pd_remittance_info` TEXT,
    `addTime` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `predeposit_cash` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `pdc_user_id` BIGINT,
    `pdc_payment_id` BIGINT,
    `pdc_amount` DECIMAL(14,2),
    `pdc_bank_no` VARCHAR(255),
    `pdc_mobile` VARCHAR(64),
    `addTime` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `gold_bond_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `user_name` VARCHAR(255),
    `type` INT,
    `amount` DECIMAL(14,2),
    `total` DECIMAL(14,2),
    `pay_no` VARCHAR(64) UNIQUE,
    `remark` VARCHAR(255),
    `addTime` DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY (`user_name`)
);

CREATE TABLE IF NOT EXISTS `gold_record` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `uuid` VARCHAR(64) UNIQUE,
    `user_id` BIGINT,
    `amount` DECIMAL(14,2),
    `pay_status` INT,
    `addTime` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `coupon_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `user_name` VARCHAR(255),
    `coupon_code` VARCHAR(64),
    `status` INT,
    `time` DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS `app_recording_user2user` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `user_id` BIGINT,
    `friend_id` BIGINT,
    `status` INT,
    `note` VARCHAR(255),
    `addTime` DATETIME,
    UNIQUE KEY (`user_id`, `friend_id`)
);

CREATE TABLE IF NOT EXISTS `app_group` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `groupid` VARCHAR(64) UNIQUE,
    `groupname` VARCHAR(255),
    `description` VARCHAR(512),
    `owner_id` BIGINT,
    `maxusers` INT
);

CREATE TABLE IF NOT EXISTS `app_group_member` (
    `groupid` VARCHAR(64),
    `user_id` BIGINT,
    `block_status` INT DEFAULT 0,
    PRIMARY KEY (`groupid`, `user_id`)
);

CREATE TABLE IF NOT EXISTS `integral_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `integral_user_id` BIGINT,
    `order_id` BIGINT,
    `content` VARCHAR(255),
    `integral` DECIMAL(14,2),
    `integral_type` INT,
    `remain_integral` DECIMAL(14,2),
    `type` VARCHAR(32),
    KEY `idx_integral_log_user` (`integral_user_id`),
    KEY `idx_integral_log_order` (`order_id`)
);

CREATE TABLE IF NOT EXISTS `settlment_log` (
    `id` BIGINT AUTO_INCREMENT PRIMARY KEY,
    `addTime` DATETIME,
    `deleteStatus` INT,
    `sl_count` INT,
    `sl_integral` DECIMAL(14,2),
    `share_ratio` VARCHAR(255),
    `sl_money` DECIMAL(14,2),
    `sl_status` BOOLEAN,
    `sl_content` VARCHAR(255),
    `sl_user_id` BIGINT,
    `sl_start_time` DATETIME,
    `sl_end_time` DATETIME,
    `sl_cycle` INT,
    KEY `idx_settlment_log_user` (`sl_user_id`)
);
