-- 第三方账号绑定信息
CREATE TABLE IF NOT EXISTS tp_third_user_bind (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    zhl_user_id BIGINT NOT NULL DEFAULT 0,
    third_user_id VARCHAR(255),
    third_user_name VARCHAR(255),
    state INT NOT NULL DEFAULT 0,
    third_app_id BIGINT NOT NULL DEFAULT 0
);

-- 分校分类表
CREATE TABLE IF NOT EXISTS tp_school_category (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0
);

-- 微校渠道数据绑定表
CREATE TABLE IF NOT EXISTS tp_wxedu_data_bind (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0
);
