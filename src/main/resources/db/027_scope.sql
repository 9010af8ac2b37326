CREATE TABLE IF NOT EXISTS bu_scope (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    area_code VARCHAR(255),
    organization_id BIGINT NOT NULL DEFAULT 0,
    type INT NOT NULL DEFAULT 0,
    extend1 VARCHAR(255),
    extend2 VARCHAR(255)
);
