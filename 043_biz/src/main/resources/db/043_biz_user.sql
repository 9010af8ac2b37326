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

-- 前台的学生、老师、家长角色 (RoleTypeEnum 的 key 即角色ID, 用户服务按角色名判断身份), 已有时不动
INSERT IGNORE INTO bu_role (id, name, type) VALUES (1, '学生', 1), (2, '老师', 1), (3, '家长', 1);
