CREATE TABLE IF NOT EXISTS bd_sensitivity (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    word VARCHAR(255),
    type INT NOT NULL DEFAULT 0,
    extend1 VARCHAR(255),
    extend2 VARCHAR(255)
);
