-- 学校ID对照
CREATE TABLE IF NOT EXISTS tp_third_school_contrast (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    zhl_school_id BIGINT NOT NULL DEFAULT 0,
    third_school_id VARCHAR(255),
    third_app_id BIGINT NOT NULL DEFAULT 0
);
