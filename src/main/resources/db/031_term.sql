CREATE TABLE IF NOT EXISTS bd_dict_term (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    product_type INT NOT NULL DEFAULT 0
);

-- 固定学段: id 1 小学、2 初中、3 高中 (TermTypeEnum 的 key), 第三方注册的用户关联到这些学段
INSERT IGNORE INTO bd_dict_term (id, name) VALUES (1, '小学'), (2, '初中'), (3, '高中');
