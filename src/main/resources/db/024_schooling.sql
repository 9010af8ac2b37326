CREATE TABLE IF NOT EXISTS bd_dict_schooling (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    short_name VARCHAR(255),
    extend_json VARCHAR(255)
);
