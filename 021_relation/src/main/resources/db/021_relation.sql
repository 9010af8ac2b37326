-- 关系表: br_relation 是实体 RelationUnilateralEntity / RelationSortEntity 的表 (通用方法与排序);
-- 单边关系每个产品类型 (ProductTypeEnum) 一张表: br_relation_ + 小写的枚举名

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

CREATE TABLE IF NOT EXISTS br_relation_user_class LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_user_organization LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_user_role LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_user_subject LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_user_term LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_user_group LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_user_user LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_class_organization LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_group_class LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_group_organization LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_group_role LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_role_access LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_role_function LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_role_module LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_role_platform LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_access_function LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_access_operate LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_organization_module LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_platform_module LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_subject_module LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_subject_term LIKE br_relation;
CREATE TABLE IF NOT EXISTS br_relation_term_module LIKE br_relation;
