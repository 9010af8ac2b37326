CREATE TABLE IF NOT EXISTS bu_user (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    avatar VARCHAR(255),
    password VARCHAR(255),
    student_number VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bu_user_detail (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    full_name VARCHAR(255),
    nickname VARCHAR(255),
    english_name VARCHAR(255),
    gender INT NOT NULL DEFAULT 0,
    register_time DATETIME NULL,
    nation INT NOT NULL DEFAULT 0,
    id_card VARCHAR(255),
    email VARCHAR(255),
    qq VARCHAR(255),
    telephone VARCHAR(255),
    area_code VARCHAR(255),
    birth_place_code VARCHAR(255),
    local_place_code VARCHAR(255),
    address VARCHAR(255),
    mobile_phone VARCHAR(255),
    source_type INT NOT NULL DEFAULT 0,
    state INT NOT NULL DEFAULT 0,
    birthday DATETIME NULL,
    remark VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bu_user_login (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    role_id BIGINT NOT NULL DEFAULT 0,
    school_id BIGINT NOT NULL DEFAULT 0,
    area_code VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bu_login_userlog (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    user_name VARCHAR(255),
    ip VARCHAR(255),
    login_time DATETIME NULL
);

CREATE TABLE IF NOT EXISTS bu_college_user (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT NOT NULL DEFAULT 0,
    real_name VARCHAR(255),
    mobile_phone VARCHAR(255),
    student_number VARCHAR(255),
    college_name VARCHAR(255),
    major_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tc_chpedu_user_bind (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    zhl_user_id BIGINT NOT NULL DEFAULT 0,
    cpedu_user_id VARCHAR(255),
    cpedu_user_name VARCHAR(255),
    cpedu_user_number VARCHAR(255)
);
