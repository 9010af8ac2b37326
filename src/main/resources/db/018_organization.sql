CREATE TABLE IF NOT EXISTS bo_organization (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    parent_id BIGINT NOT NULL DEFAULT 0,
    name VARCHAR(255),
    short_name VARCHAR(255),
    english_name VARCHAR(255),
    area_code VARCHAR(255),
    product_type INT NOT NULL DEFAULT 0,
    school_type INT NOT NULL DEFAULT 0
);
