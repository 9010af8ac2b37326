CREATE TABLE IF NOT EXISTS bc_class (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    english_name VARCHAR(255),
    alias VARCHAR(255),
    image VARCHAR(255),
    code VARCHAR(255),
    organization_id BIGINT NOT NULL DEFAULT 0,
    product_type INT NOT NULL DEFAULT 0,
    term_id BIGINT NOT NULL DEFAULT 0,
    grades VARCHAR(255),
    subject_id INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bc_class_detail (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    class_id BIGINT NOT NULL DEFAULT 0,
    name VARCHAR(255),
    alias VARCHAR(255),
    extend1 VARCHAR(255),
    extend2 VARCHAR(255),
    extend3 BIGINT NOT NULL DEFAULT 0,
    extend4 BIGINT NOT NULL DEFAULT 0,
    extend_json VARCHAR(255)
);
