-- 关系表: 所有关系存于 br_relation (实体 RelationUnilateralEntity / RelationSortEntity 的表, 按ID查、删、排序);
-- 每个产品类型 (ProductTypeEnum) 一个可写视图: br_relation_ + 小写的枚举名, 即 br_relation 中该产品类型的关系
-- (早先的同名表由 DROP TABLE 换成视图; 已是视图时 DROP TABLE IF EXISTS 只给出提示)

CREATE TABLE IF NOT EXISTS br_relation (
    id BIGINT PRIMARY KEY,
    app_id BIGINT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    update_time DATETIME NULL,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    master_id BIGINT NOT NULL DEFAULT 0,
    master_type INT NOT NULL DEFAULT 0,
    slave_id BIGINT NOT NULL DEFAULT 0,
    slave_type INT NOT NULL DEFAULT 0,
    weight INT NOT NULL DEFAULT 0,
    product_type INT NOT NULL DEFAULT 0,
    order_number INT NOT NULL DEFAULT 0,
    extend1 VARCHAR(255),
    extend2 VARCHAR(255),
    extend3 BIGINT NOT NULL DEFAULT 0,
    extend4 BIGINT NOT NULL DEFAULT 0,
    extend_json VARCHAR(255)
);

DROP TABLE IF EXISTS br_relation_user_class;
CREATE OR REPLACE VIEW br_relation_user_class AS SELECT * FROM br_relation WHERE product_type = 1;
DROP TABLE IF EXISTS br_relation_user_organization;
CREATE OR REPLACE VIEW br_relation_user_organization AS SELECT * FROM br_relation WHERE product_type = 2;
DROP TABLE IF EXISTS br_relation_user_role;
CREATE OR REPLACE VIEW br_relation_user_role AS SELECT * FROM br_relation WHERE product_type = 3;
DROP TABLE IF EXISTS br_relation_user_subject;
CREATE OR REPLACE VIEW br_relation_user_subject AS SELECT * FROM br_relation WHERE product_type = 4;
DROP TABLE IF EXISTS br_relation_user_term;
CREATE OR REPLACE VIEW br_relation_user_term AS SELECT * FROM br_relation WHERE product_type = 5;
DROP TABLE IF EXISTS br_relation_user_group;
CREATE OR REPLACE VIEW br_relation_user_group AS SELECT * FROM br_relation WHERE product_type = 6;
DROP TABLE IF EXISTS br_relation_user_user;
CREATE OR REPLACE VIEW br_relation_user_user AS SELECT * FROM br_relation WHERE product_type = 7;
DROP TABLE IF EXISTS br_relation_class_organization;
CREATE OR REPLACE VIEW br_relation_class_organization AS SELECT * FROM br_relation WHERE product_type = 8;
DROP TABLE IF EXISTS br_relation_group_class;
CREATE OR REPLACE VIEW br_relation_group_class AS SELECT * FROM br_relation WHERE product_type = 9;
DROP TABLE IF EXISTS br_relation_group_organization;
CREATE OR REPLACE VIEW br_relation_group_organization AS SELECT * FROM br_relation WHERE product_type = 10;
DROP TABLE IF EXISTS br_relation_group_role;
CREATE OR REPLACE VIEW br_relation_group_role AS SELECT * FROM br_relation WHERE product_type = 11;
DROP TABLE IF EXISTS br_relation_role_access;
CREATE OR REPLACE VIEW br_relation_role_access AS SELECT * FROM br_relation WHERE product_type = 12;
DROP TABLE IF EXISTS br_relation_role_function;
CREATE OR REPLACE VIEW br_relation_role_function AS SELECT * FROM br_relation WHERE product_type = 13;
DROP TABLE IF EXISTS br_relation_role_module;
CREATE OR REPLACE VIEW br_relation_role_module AS SELECT * FROM br_relation WHERE product_type = 14;
DROP TABLE IF EXISTS br_relation_role_platform;
CREATE OR REPLACE VIEW br_relation_role_platform AS SELECT * FROM br_relation WHERE product_type = 15;
DROP TABLE IF EXISTS br_relation_access_function;
CREATE OR REPLACE VIEW br_relation_access_function AS SELECT * FROM br_relation WHERE product_type = 16;
DROP TABLE IF EXISTS br_relation_access_operate;
CREATE OR REPLACE VIEW br_relation_access_operate AS SELECT * FROM br_relation WHERE product_type = 17;
DROP TABLE IF EXISTS br_relation_organization_module;
CREATE OR REPLACE VIEW br_relation_organization_module AS SELECT * FROM br_relation WHERE product_type = 18;
DROP TABLE IF EXISTS br_relation_platform_module;
CREATE OR REPLACE VIEW br_relation_platform_module AS SELECT * FROM br_relation WHERE product_type = 19;
DROP TABLE IF EXISTS br_relation_subject_module;
CREATE OR REPLACE VIEW br_relation_subject_module AS SELECT * FROM br_relation WHERE product_type = 20;
DROP TABLE IF EXISTS br_relation_subject_term;
CREATE OR REPLACE VIEW br_relation_subject_term AS SELECT * FROM br_relation WHERE product_type = 21;
DROP TABLE IF EXISTS br_relation_term_module;
CREATE OR REPLACE VIEW br_relation_term_module AS SELECT * FROM br_relation WHERE product_type = 22;
