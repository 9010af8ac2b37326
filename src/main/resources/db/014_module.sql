CREATE TABLE IF NOT EXISTS bm_module (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    code INT NOT NULL DEFAULT 0,
    name VARCHAR(255),
    order_no INT NOT NULL DEFAULT 0,
    base_mark INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bm_module_detail (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    module_code INT NOT NULL DEFAULT 0,
    name VARCHAR(255),
    source_type INT NOT NULL DEFAULT 0,
    app_type INT NOT NULL DEFAULT 0,
    area_scope_status INT NOT NULL DEFAULT 0,
    use_status INT NOT NULL DEFAULT 0,
    module_type_id INT NOT NULL DEFAULT 0,
    recommend INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bm_module_client (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    module_detail_id BIGINT NOT NULL DEFAULT 0,
    client_type INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bm_module_operational_log (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    module_detail_id BIGINT NOT NULL DEFAULT 0,
    client_type INT NOT NULL DEFAULT 0,
    number INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bm_module_quick (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    module_detail_id BIGINT NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    order_no INT NOT NULL DEFAULT 0,
    client_type INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bm_reading_module (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    code INT NOT NULL DEFAULT 0,
    name VARCHAR(255),
    order_no INT NOT NULL DEFAULT 0,
    base_mark INT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 0
);
