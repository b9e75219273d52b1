-- Base de datos mapamundi: continentes (T_CONTINENTE) y países (T_PAIS), con el usuario aadd.
-- Se carga como root: mariadb -u root < bbdd/mapamundi.sql (vuelve a dejar las filas iniciales).
DROP DATABASE IF EXISTS mapamundi;
CREATE DATABASE mapamundi CHARACTER SET utf8mb4 COLLATE utf8mb4_spanish_ci;

CREATE USER IF NOT EXISTS 'aadd'@'localhost' IDENTIFIED BY 'aadd';
CREATE USER IF NOT EXISTS 'aadd'@'127.0.0.1' IDENTIFIED BY 'aadd';
GRANT ALL PRIVILEGES ON mapamundi.* TO 'aadd'@'localhost';
GRANT ALL PRIVILEGES ON mapamundi.* TO 'aadd'@'127.0.0.1';

USE mapamundi;

CREATE TABLE T_CONTINENTE (
    codigo            CHAR(2)     NOT NULL PRIMARY KEY,
    nombre_continente VARCHAR(50) NOT NULL
);

CREATE TABLE T_PAIS (
    cod_continente CHAR(2)      NOT NULL,
    identificador  INT          NOT NULL PRIMARY KEY,
    nombre_pais    VARCHAR(100) NOT NULL,
    capital        VARCHAR(100),
    FOREIGN KEY (cod_continente) REFERENCES T_CONTINENTE (codigo)
);

INSERT INTO T_CONTINENTE VALUES ('01', 'África');
INSERT INTO T_CONTINENTE VALUES ('02', 'América');
INSERT INTO T_CONTINENTE VALUES ('03', 'Asia');
INSERT INTO T_CONTINENTE VALUES ('04', 'Europa');
INSERT INTO T_CONTINENTE VALUES ('05', 'Oceanía');

INSERT INTO T_PAIS VALUES ('03', 1, 'Afganistán', 'Kabul');
INSERT INTO T_PAIS VALUES ('04', 2, 'Albania', 'Tirana');
INSERT INTO T_PAIS VALUES ('04', 3, 'Alemania', 'Berlín');
INSERT INTO T_PAIS VALUES ('02', 8, 'Argentina', 'Buenos Aires');
INSERT INTO T_PAIS VALUES ('05', 10, 'Australia', 'Canberra');
INSERT INTO T_PAIS VALUES ('01', 50, 'Egipto', 'El Cairo');
INSERT INTO T_PAIS VALUES ('04', 60, 'España', 'Madrid');
INSERT INTO T_PAIS VALUES ('04', 105, 'Italia', 'Roma');
INSERT INTO T_PAIS VALUES ('03', 107, 'Japón', 'Tokio');
INSERT INTO T_PAIS VALUES ('04', 152, 'Portugal', 'Lisboa');
