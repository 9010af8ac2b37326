CREATE TABLE IF NOT EXISTS ba_area (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    code VARCHAR(255),
    name VARCHAR(255),
    parent_code VARCHAR(255),
    level VARCHAR(255)
);
