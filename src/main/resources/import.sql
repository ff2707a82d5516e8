INSERT INTO users (email, password_hash, role) VALUES ('admin@localhost', '{bcrypt}$2a$10$snxwlkTe2a1V00/dFHJQ7.3tWRpus3VcrNstaStg/ibiXFyeHclo2', 'ADMIN');
