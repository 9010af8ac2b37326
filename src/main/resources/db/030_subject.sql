CREATE TABLE IF NOT EXISTS bd_dict_subject (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    code VARCHAR(255),
    order_number INT NOT NULL DEFAULT 0,
    extend1 VARCHAR(255),
    extend2 VARCHAR(255),
    extend3 BIGINT NOT NULL DEFAULT 0,
    extend4 BIGINT NOT NULL DEFAULT 0,
    extend_json VARCHAR(255)
);
