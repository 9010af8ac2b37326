-- 用户绑定(手机号、邮箱等, 内容加密存放): BindBaseDao
CREATE TABLE IF NOT EXISTS bu_bind (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    type INT NOT NULL DEFAULT 0,
    content VARCHAR(255)
);
