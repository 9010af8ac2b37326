CREATE TABLE IF NOT EXISTS bp_platform (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    type INT NOT NULL DEFAULT 0,
    state INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bp_platform_info (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    platform_id BIGINT NULL,
    platform_icon VARCHAR(255),
    platform_logo VARCHAR(255),
    title VARCHAR(255),
    phone VARCHAR(255),
    fax VARCHAR(255),
    qq VARCHAR(255),
    email VARCHAR(255),
    address VARCHAR(255),
    zip_code INT NOT NULL DEFAULT 0,
    copyright VARCHAR(255),
    technical VARCHAR(255),
    host_unit VARCHAR(255),
    status INT NOT NULL DEFAULT 0,
    license_name VARCHAR(255),
    license_link VARCHAR(255),
    record_name VARCHAR(255),
    record_link VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bp_platform_picture (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    platform_id BIGINT NOT NULL DEFAULT 0,
    picture_id BIGINT NOT NULL DEFAULT 0,
    state INT NOT NULL DEFAULT 0,
    order_id INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bp_picture_info (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    title VARCHAR(255),
    picture_url VARCHAR(255),
    link_url VARCHAR(255),
    currency_type INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bp_picture_role (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    picture_id BIGINT NOT NULL DEFAULT 0,
    role_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bp_banner_space (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    status INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bp_platform_school (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    platform_id BIGINT NOT NULL DEFAULT 0,
    school_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bp_reading_platform (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    platform_id BIGINT NOT NULL DEFAULT 0,
    reading_module_id BIGINT NOT NULL DEFAULT 0
);
